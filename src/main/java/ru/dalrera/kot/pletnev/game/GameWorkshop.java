/*
 * Builds the game's scene objects once, sizing each as an integer percentage of the current
 * screen, and keeps them together with the renderers and Egg that other code attaches later. The
 * constructor computes every size field first, then runs the three init methods, and only at the
 * end passes itself to ResourseLoader.setWorkshop, so all objects already exist when the loader
 * can reach back. Renderer and Egg fields stay null until their setters are called, and the
 * getters return whatever is currently stored.
 */
package ru.dalrera.kot.pletnev.game;

import com.badlogic.gdx.Gdx;

import ru.dalrera.kot.pletnev.Egg;
import ru.dalrera.kot.pletnev.game_objects.ButtonTrainingGo;
import ru.dalrera.kot.pletnev.game_objects.EggObject;
import ru.dalrera.kot.pletnev.game_objects.EnergyWeaponObject;
import ru.dalrera.kot.pletnev.game_objects.ExpObject;
import ru.dalrera.kot.pletnev.game_objects.HealthObject;
import ru.dalrera.kot.pletnev.game_objects.MoneyObject;
import ru.dalrera.kot.pletnev.game_objects.ShopEnergyObject;
import ru.dalrera.kot.pletnev.game_objects.ShopObject;
import ru.dalrera.kot.pletnev.game_objects.TrainingText;
import ru.dalrera.kot.pletnev.load.ResourseLoader;
import ru.dalrera.kot.pletnev.shop.ShopEnergyRender;
import ru.dalrera.kot.pletnev.shop.ShopRender;
import ru.dalrera.kot.pletnev.shop.ShopRenderTwo;
import ru.dalrera.kot.pletnev.shop_objects.ButtonBack;

public class GameWorkshop {
    // экран
    private int screenWidth, screenHeight; // ширина и высота экрана
    /**
     * Renderer references start null and are filled only through the setters below.
     */
    private GameRender renderer;
    private ShopRender shopRenderer;
    private ShopRenderTwo shopRendererTwo;
    private ShopEnergyRender shopEnergyRender;
    /**
     * Injected through setEgg; null until then.
     */
    private Egg egg;


    // игровые объекты
    private EggObject eggObject; // яйцо
    private HealthObject healthObject; // хп
    private ShopObject shopObject; // магазин
    private ShopEnergyObject shopEnergyObject; // магазин энергии
    private ButtonBack buttonBack; // кнопка назад
    private ButtonTrainingGo btTrainingGo; // обучение
    private MoneyObject moneyObject; // монеты
    private ExpObject expObject;
    private TrainingText mTrainingText;
    private EnergyWeaponObject energyWeapon;

    /* игровые размеры (коэфициенты) */

        // яйцо
    private int widthEgg, heightEgg;

        // хп
    private int widthHealth, heightHealth;

        // магазин/кнопка назад
    private int widthShop, heightShop;

        // иконка монет
    private int widthMoneyIc, heightMoneyIc;

        // линия опыта
    private int widthExp, heightExp;

        // покупка в магазине
    private int widthShopObjects, heightShopObjects;

    /**
     * Reads the screen size from Gdx.graphics, so it must run once libGDX is up; the object
     * constructors it calls also read regions from ResourseLoader, which therefore must already be
     * loaded.
     */
    public GameWorkshop() {
        Gdx.app.log("mLog", "(GameWorkshop) create");

        // HealthObject below gets twice the screen height.
        screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();
            // яйцо
        widthEgg = Gdx.graphics.getWidth()*60/100;
        // Each size is a screen dimension times a percent divided by 100 in int arithmetic, so it
        // truncates: on a 1080x1920 screen the egg is 648x960, the shop/back button 151x153
        // (15360/100), the coin icon 54x57 and the exp bar 216x134.
        heightEgg = Gdx.graphics.getHeight()*50/100;
            // хп
        widthHealth = Gdx.graphics.getWidth()*50/100;
        heightHealth = Gdx.graphics.getHeight()*7/100;
            // магазин/кнопка назад
        widthShop = Gdx.graphics.getWidth()*14/100;
        heightShop = Gdx.graphics.getHeight()*8/100;
            // иконка монет
        widthMoneyIc = Gdx.graphics.getWidth()*5/100;
        heightMoneyIc = Gdx.graphics.getHeight()*3/100;
            // линия опыта
        widthExp = Gdx.graphics.getWidth()*20/100;
        heightExp = Gdx.graphics.getHeight()*7/100;
            // покупка в магазине
        widthShopObjects = Gdx.graphics.getWidth()*80/100;
        heightShopObjects = Gdx.graphics.getHeight()*20/100;

        // initTrainingObjects is public, so calling it again replaces btTrainingGo with a fresh,
        // unpressed button; it reuses the shop button size.
        initTrainingObjects(); // обучение/пауза
        // EggObject and EnergyWeaponObject receive the full screen size and the egg size,
        // TrainingText gets full width by 40% of height, and both shop icons are placed at 0,0.
        initGameObject(); // основные игровые объекты
        // ShopObject is given this workshop before this call, so during its construction
        // getButtonBack still returns null.
        initShopObject(); // объекты магазина

        // ресурсы и прочее
        ResourseLoader.setWorkshop(this);
    }

    // обучение/пауза
    public void initTrainingObjects() {
        // кнопка начать
        btTrainingGo = new ButtonTrainingGo( widthShop, heightShop );
       
        Gdx.app.log("mLog", "(GameWorkshop) initTrainingObjects() OK!");
    }

    // объекты магазина
    private void initShopObject() {
        // кнопка назад
        buttonBack = new ButtonBack( widthShop, heightShop );
        
        Gdx.app.log("mLog", "(GameWorkshop) initShopObjects() OK!");
    }

    // основные игровые объекты
    private void initGameObject() {
        // яйцо
        eggObject = new EggObject( screenWidth, screenHeight, widthEgg, heightEgg );

        // хп
        healthObject = new HealthObject( screenWidth, screenHeight*2, widthHealth, heightHealth );

        // магазин
        shopObject = new ShopObject( 0, 0, widthShop, heightShop, this );

        // магазин энергии
        shopEnergyObject = new ShopEnergyObject( 0, 0, widthShop, heightShop);

        // иконка монет
        moneyObject = new MoneyObject( widthMoneyIc, heightMoneyIc );

        // обучение/пауза
        mTrainingText = new TrainingText( Gdx.graphics.getWidth(), Gdx.graphics.getHeight()*40/100 );

        // полоса опыта
        expObject = new ExpObject( widthExp, heightExp );

        // индикатор энергии оружия
        energyWeapon = new EnergyWeaponObject( screenWidth, screenHeight, widthEgg, heightEgg );

        Gdx.app.log("mLog", "(GameWorkshop) initGameObjects() OK!");
    }
    /**
     * The two setRenderer overloads are picked by the argument's compile-time type: a GameRender
     * fills renderer, a ShopRender fills shopRenderer.
     */
    public void setRenderer(GameRender renderer) { this.renderer = renderer; }
    public GameRender getRenderer() {
        return renderer;
    }

    public void setRenderer(ShopRender renderer) { this.shopRenderer = renderer; }
    public ShopRender getShopRender() { return shopRenderer; }
    public HealthObject getHealthObject() {
        return  healthObject;
    }
    public EggObject getEggObject() {
        return eggObject;
    }
    public ShopObject getShopObject() {
        return shopObject;
    }
    public ShopEnergyObject getShopEnergyObject() { return shopEnergyObject; }
    public ButtonBack getButtonBack() { return buttonBack; }
    public ButtonTrainingGo getBtTrainingGo() { return  btTrainingGo; }
    public MoneyObject getMoneyObject() { return moneyObject; }
    public ExpObject  getExpObject() { return  expObject; }
    /**
     * The name differs from the field: this returns the weapon-energy indicator.
     */
    public EnergyWeaponObject getEnergyObject() { return  energyWeapon; }

    public void setRendererTwo(ShopRenderTwo renderer) {
        this.shopRendererTwo = renderer;
    }
    public ShopRenderTwo getShopRenderTwo() {
        return shopRendererTwo;
    }
    public void setShopEnergyRender(ShopEnergyRender renderer) {
        this.shopEnergyRender = renderer;
    }
    public TrainingText getTrainingText() {
        return mTrainingText;
    }
    public ShopEnergyRender getShopEnergyRender() {
        return shopEnergyRender;
    }
    public void setEgg(Egg egg) {
        this.egg = egg;
    }
    public Egg getEgg() {
        return  egg;
    }

}
