package unnamed;

// Pages of the introduction, one card per step
public class AboutPagerAdapter  extends gd {

    public AboutPagerAdapter(fs fm) {
        super(fm);
    }

    /**
     * Positions 0 to 3 map to the four intro steps. Any other position gets a card built with 0
     * for both ids.
     */
    @Override
    public fj a(int i) {
        fj card;
        switch (i){
            case 0:
                card = InfoFragment.newInstance(R.string.intro_title_step1, R.string.intro_description_step1);
                break;
            case 1:
                card = InfoFragment.newInstance(R.string.intro_title_step2, R.string.intro_description_step2);
                break;
            case 2:
                card = InfoFragment.newInstance(R.string.intro_title_step3, R.string.intro_description_step3);
                break;
            case 3:
                card = InfoFragment.newInstance(R.string.intro_title_step4, R.string.intro_description_step4);
                break;
            default:
                card = InfoFragment.newInstance(0, 0);
        }
        return  card;
    }

    @Override
    public int b() {
        // Must match the four cases above and the four indicators in AboutPageChangeListener.
        return 4;
    }

}
