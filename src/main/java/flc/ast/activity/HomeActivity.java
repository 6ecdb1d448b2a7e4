/*
 * Hosts the brain, guess and game pages in one container and shows one at a time. initView reuses
 * the fragments the manager already holds, or adds new pages with commitNow, wires the tabs and
 * shows page 0. A tab click shows its page by index, and the paint button opens PaintActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import fgh.qwe.bus.R;

import flc.ast.BaseAc;
import flc.ast.fragment.BrainFragment;
import flc.ast.fragment.GameFragment;
import flc.ast.fragment.GuessFragment;
import flc.ast.service.BgmService;

import databinding.ActivityHomeBinding;

import util.GuessProgressUtil;

/** The launcher: the brain, guess and game pages, one shown at a time, and the way to painting. */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private Fragment[] mPages;
    private View[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // After a recreation the fragment manager has restored the pages already.
        mPages = getSupportFragmentManager().getFragments().toArray(new Fragment[0]);
        mTabs = new View[]{mDataBinding.tvHomeBrain, mDataBinding.tvHomeGuess, mDataBinding.tvHomeGame};
        if (mPages.length == 0) {
            mPages = new Fragment[]{new BrainFragment(), new GuessFragment(), new GameFragment()};
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment page : mPages) {
                transaction.add(R.id.flHomeContainer, page);
            }
            // commitNow adds the pages at once, so the show and hide in showPage act on pages that
            // are already added.
            transaction.commitNow();
        }
        for (View tab : mTabs) {
            tab.setOnClickListener(this);
        }
        mDataBinding.tvHomePaint.setOnClickListener(this);
        showPage(0);
    }

    @Override
    public void initData() {
        // Reads key_game_music_state, which is true when unset, so music starts on first launch.
        if (GuessProgressUtil.prefs.sp.getBoolean("key_game_music_state", true)) {
            startService(new Intent(this, BgmService.class).setAction(BgmService.ACTION_MUSIC_PLAY));
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvHomePaint) {
            startActivity(new Intent(this, PaintActivity.class));
            return;
        }
        // Matches the clicked view by identity: the brain tab, index 0, shows page 0 and hides the
        // others.
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) {
                showPage(i);
            }
        }
    }

    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            if (i == index) {
                transaction.show(mPages[i]);
            } else {
                transaction.hide(mPages[i]);
            }
            mTabs[i].setSelected(i == index);
        }
        // Unlike commitNow above, commit runs later, so the tabs change selection at once while
        // show and hide apply when the transaction runs.
        transaction.commit();
    }
}
