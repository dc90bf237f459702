/*
 * Gives the introduction pager its cards, one InfoFragment per step. Each card is built from a
 * title and a description string resource chosen by page index.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

// Pages of the introduction, one card per step
public class AboutPagerAdapter  extends FragmentPagerAdapter {

    public AboutPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        Fragment card;
        // Index i maps to step i + 1; e.g. i = 2 builds the card from the step 3 title and
        // description.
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
            // An index outside 0 to 3 gets a card built with 0 for both resource ids.
            default:
                card = InfoFragment.newInstance(0, 0);
        }
        return  card;
    }

    @Override
    public int getCount() {
        // A fixed count of four, which matches cases 0 to 3 above.
        return 4;
    }

}
