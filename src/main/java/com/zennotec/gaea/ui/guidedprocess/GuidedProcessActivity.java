/*
 * Runs a multi-page guided flow. Subclasses supply the pages and a finish action, and this
 * activity builds the adapter, indicator dots and back/next buttons around them. onCreate wires
 * the pager first, then the dots, then the button listeners, and last refreshes the buttons for
 * the starting page. Each page change reaches selectPage through onPageSelected, which updates
 * dots, background and buttons and moves the activated state from the previous page to the new
 * one. currentPage remembers that page so pause and resume can deactivate and reactivate it. While
 * dragging, onPageScrolled blends the two neighbouring page colors into the pager background.
 */
package com.zennotec.gaea.ui.guidedprocess;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zennotec.gaea.R;
import com.zennotec.gaea.util.StatusBarUtil;

import java.util.List;

/**
 * Guided process activity - abstract activity that sets up the pager,
 * page indicator dots, navigation buttons, etc. and allows subclasses
 * to provide their own GuidedPage instances. Each page provides the
 * background color of the view pager, and subclasses can override the
 * status bar color.
 */
public abstract class GuidedProcessActivity extends AppCompatActivity implements GuidedNavigator, ViewPager.OnPageChangeListener {

    GuidedItemViewPager _itemPager;
    LinearLayout _indicator;
    Button _nextButton;
    Button _backButton;

    private GuidedPagerAdapter pagerAdapter;
    private ImageView[] indicatorDots;

    /**
     * One evaluator is reused for every scroll frame to interpolate between two page background
     * colors.
     */
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /**
     * Index of the page that last received onActivated. It starts at 0 to match the pager's
     * initial item and is read by selectPage before being overwritten.
     */
    private int currentPage = 0;

    /**
     * Called once, from setupPager during onCreate; the list order becomes the pager order.
     */
    abstract protected List<GuidedPage> createPageItems();
    /**
     * Invoked from onNextClicked when next is pressed on the last page.
     */
    abstract protected void onFinish();

    @SuppressWarnings("WeakerAccess")
    protected int getStatusBarColor() {
        return R.color.guided_process_status_bar;
    }

    @SuppressWarnings("WeakerAccess")
    protected int getPageCount() {
        return pagerAdapter.getCount();
    }

    @SuppressWarnings("WeakerAccess")
    protected String getDoneText() {
        return getString(R.string.guided_process_action_done);
    }

    @SuppressWarnings("WeakerAccess")
    protected String getNextText() {
        return getString(R.string.guided_process_action_next);
    }

    @SuppressWarnings("WeakerAccess")
    protected boolean isSwipeEnabled() {
        return true;
    }

    private Drawable getSelectedDotDrawable() {
        return android.support.v4.content.ContextCompat.getDrawable(this, R.drawable.selected_page_dot);
    }

    private Drawable getUnselectedDotDrawable() {
        return android.support.v4.content.ContextCompat.getDrawable(this, R.drawable.unselected_page_dot);
    }

    @SuppressWarnings("WeakerAccess")
    protected void goToPreviousPage() {
        int currentIndex = getCurrentItemIndex();
        // Keeps the index from going below 0 on the first page.
        if (currentIndex - 1 >= 0) {
            _itemPager.setCurrentItem(currentIndex - 1);
        }
    }

    @SuppressWarnings("WeakerAccess")
    protected void goToNextPage() {
        // Has no upper bound check of its own; onNextClicked only calls it when the current page
        // is not the last.
        _itemPager.setCurrentItem(getCurrentItemIndex() + 1);
    }

    private void bindNavigationButtons() {
        _backButton.setOnClickListener(new BackClickListener(this));
        _nextButton.setOnClickListener(new NextClickListener(this));
    }

    private GuidedPage getCurrentPageItem() {
        return pagerAdapter.getPage(getCurrentItemIndex());
    }

    private int getCurrentItemIndex() {
        return _itemPager.getCurrentItem();
    }

    private void updateBackButton(int pageIndex) {
        // Page 0 never shows a back button, whatever its own canGoBack returns; later pages decide
        // for themselves.
        boolean canGoBack = false;
        if (pageIndex > 0) {
            canGoBack = getPageItem(pageIndex).canGoBack();
        }
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        _backButton.setVisibility(canGoBack ? View.VISIBLE : View.GONE);
    }

    private void updateNextButton(int pageIndex) {
        boolean canGoNext = getPageItem(pageIndex).canGoNext();
        _nextButton.setVisibility(canGoNext ? View.VISIBLE : View.GONE);
    }

    private GuidedPage getPageItem(int pageIndex) {
        return pagerAdapter.getPage(pageIndex);
    }

    protected int resolveColor(int colorResourceId) {
        return android.support.v4.content.ContextCompat.getColor(this, colorResourceId);
    }

    private void setPagerBackground(int color) {
        _itemPager.setBackgroundColor(color);
    }

    private void selectDot(int index) {
        indicatorDots[index].setImageDrawable(getSelectedDotDrawable());
    }

    private void deselectDot(int index) {
        indicatorDots[index].setImageDrawable(getUnselectedDotDrawable());
    }

    private void setupPager() {

        pagerAdapter = new GuidedPagerAdapter(this, createPageItems());
        _itemPager.setAdapter(pagerAdapter);
        _itemPager.addOnPageChangeListener(this);
        _itemPager.setSwipeEnabled(isSwipeEnabled());
    }

    private void setupIndicator() {
        int pageCount = getPageCount();

        // With zero or one page no dots are built and indicatorDots stays null.
        if (pageCount < 2) {
            return;
        }

        indicatorDots = new ImageView[pageCount];

        // Add unselected dots and select the first
        for (int i = 0; i < pageCount; i++) {
            indicatorDots[i] = new ImageView(this);
            deselectDot(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // These margins are raw pixels, 6 on each side of every dot.
            params.setMargins(6, 0, 6, 0);
            _indicator.addView(indicatorDots[i], params);
        }
        // The pager starts on item 0, so the first dot is selected to match.
        selectDot(0);
    }

    /**
     * Handles only the back button; updateButtons handles the next button and its label.
     */
    private void updateNavigation(int pageIndex) {
        updateBackButton(pageIndex);
    }

    private void updateButtons(int pageIndex) {
        updateNextButton(pageIndex);

        String nextText;
        // On the last page the next button shows the done label instead. For example, with 4
        // pages, index 3 gets getDoneText and indices 0–2 get getNextText.
        if (pageIndex == getPageCount() - 1) {
            nextText = getDoneText();
        }
        else {
            nextText = getNextText();
        }
        _nextButton.setText(nextText);
       }


    private void updatePagerBackground(int pageIndex) {
        int pageBackColor = getPageItem(pageIndex).getBackgroundColor();
        setPagerBackground(pageBackColor);
    }

    private void applyStatusBarColor() {
        StatusBarUtil.setStatusBarColor(this, getStatusBarColor());
    }

    private void updateDots(int selectedIndex) {
        for (int i = 0; i < indicatorDots.length; i++) {
            deselectDot(i);
        }
        selectDot(selectedIndex);
    }

    /**
     * The previous page (currentPage) is deactivated before the new page is activated. currentPage
     * is assigned last so that deactivatePage still sees the old index.
     */
    private void selectPage(int selectedIndex) {
        updateDots(selectedIndex);
        updatePagerBackground(selectedIndex);
        updateNavigation(selectedIndex);
        deactivatePage(currentPage);
        getPageItem(selectedIndex).onActivated();
        updateButtons(selectedIndex);
        currentPage = selectedIndex;
    }

    private void deactivatePage(int pageIndex) {
        // Ignores an index outside the adapter's range instead of fetching a page for it.
        if (pageIndex >= 0 && pageIndex < getPageCount()) {
            getPageItem(pageIndex).onDeactivated();
        }
    }

    // ViewPager.OnPageChangeListener
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        GuidedPage currentPage = getPageItem(position);
        // The last position has no following page, so it is paired with itself and the color stays
        // solid. With 3 pages, position 1 at offset 0.5 yields the color halfway between page 1's
        // and page 2's backgrounds.
        GuidedPage nextPage = getPageItem(position < getPageCount() - 1 ? position + 1 : getPageCount() - 1);
        setPagerBackground((int) argbEvaluator.evaluate(positionOffset, currentPage.getBackgroundColor(), nextPage.getBackgroundColor()));
    }

    @Override
    public void onPageSelected(int position) {
        selectPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) { }

    // GuidedNavigator
    @Override
    public Context getContext() {
        // The activity itself serves as the Context that GuidedNavigator exposes to pages.
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar color is applied before the content view is inflated.
        applyStatusBarColor();

        setContentView(R.layout.activity_guided_process);
        // Must run before setupPager, because the pager, indicator and button fields are null
        // until bound.
        ButterKnife.bind(this);

        setupPager();
        setupIndicator();
        bindNavigationButtons();
        // Sets up the buttons for the starting page directly, without going through selectPage.
        refreshNavigation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume: the current page is deactivated when the activity leaves the
        // foreground. The first onResume after onCreate is what activates page 0.
        deactivatePage(currentPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPageItem(currentPage).onActivated();
    }

    public void onNextClicked() {
        // On the last page, next finishes the flow instead of paging.
        if (getCurrentItemIndex() == getPageCount() - 1) {
            onFinish();
        }
        else {
            goToNextPage();
        }
    }

    @Override
    public void refreshNavigation() {
        // Recomputes both buttons from the pager's current item. It is exposed through
        // GuidedNavigator so callers can refresh them after a page's canGoBack or canGoNext
        // changes.
        int pageIndex = getCurrentItemIndex();
        updateButtons(pageIndex);
        updateNavigation(pageIndex);
    }

    @Override
    public void goBack() {
        goToPreviousPage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        GuidedPage currentPageItem = getCurrentPageItem();
        // The current page gets the result first; returning true stops the activity's default
        // handling.
        if (currentPageItem != null) {
            // Current page gets the first chance to handle the activity result
            if (currentPageItem.onActivityResult(requestCode, resultCode, data)) {
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
