/*
 * Shows a menu view as a drop-down panel over a dimmed overlay in the hosting Activity. The
 * constructor wraps menuView in a new semi-transparent FrameLayout, which it adds to the
 * Activity's fragment_container with a top margin; both views start GONE. show makes both visible
 * and starts slide-in and fade-in animations. hide starts the fade-out and slide-out animations,
 * and a shared listener sets both views GONE when either one ends. The menu view's isShown state
 * drives every show/hide check.
 */
package com.app.lib.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.app.lib.R;
import com.app.lib.util.RelayoutUtil;
import com.app.lib.util.Tools;

public class DropDownMenu {
	private View menuView;

	private FrameLayout container;

	private Animation inAnimation;

	private Animation outAnimation;

	private Animation fadeInAnimation;

	private Animation fadeOutAnimation;

	/**
	 * menuView's context must be an Activity whose fragment_container is a FrameLayout, or the
	 * casts below throw. topMarge, in pixels, leaves the area above the overlay uncovered.
	 */
	public DropDownMenu(View menuView, int topMarge) {
		this.menuView = menuView;
		initAnimations();

		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				Tools.round(RelayoutUtil.toScaledHeight(700)));
		FrameLayout root = (FrameLayout) ((Activity) menuView.getContext()).findViewById(R.id.fragment_container);
		container = new FrameLayout(menuView.getContext());
		container.setBackgroundColor(menuView.getResources().getColor(R.color.black_p50));
		FrameLayout.LayoutParams rootLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		rootLp.setMargins(0, topMarge, 0, 0);
		root.addView(container, rootLp);
		menuView.setBackgroundColor(Color.WHITE);
		menuView.setVisibility(View.GONE);
		container.setVisibility(View.GONE);
		container.addView(menuView, lp);

		// Tapping the dimmed area of the overlay closes an open menu.
		container.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isMenuShown()) {
					DropDownMenu.this.hide();
				}

			}
		});

	}

	public void show() {
		if (isHidden()) {
			menuView.setVisibility(View.VISIBLE);
			menuView.startAnimation(inAnimation);
			container.setVisibility(View.VISIBLE);
			container.startAnimation(fadeInAnimation);
		}
	}

	public boolean isMenuShown() {
		// isShown is false when the container is GONE too, because it requires every ancestor to
		// be visible.
		return menuView.isShown();
	}

	public boolean isHidden() {
		return !isMenuShown();
	}

	public void hide() {
		// Views stay visible while the out animations play; the listener below hides them
		// afterwards.
		if (!isHidden()) {
			container.startAnimation(fadeOutAnimation);
			menuView.startAnimation(outAnimation);
		}
	}

	private void initAnimations() {
		inAnimation = AnimationUtils.loadAnimation(menuView.getContext(), R.anim.top_in_drop);
		outAnimation = AnimationUtils.loadAnimation(menuView.getContext(), R.anim.top_out_drop);
		// One listener is shared by both out animations. Whichever finishes first hides both
		// views, and the second call changes nothing.
		Animation.AnimationListener listener = new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                menuView.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };
        outAnimation.setAnimationListener(listener);
		fadeOutAnimation = AnimationUtils.loadAnimation(menuView.getContext(), R.anim.alpha_to_zero_drop);
		// The 300 ms set in code replaces the duration from the animation resource.
		fadeOutAnimation.setDuration(300);
		fadeOutAnimation.setAnimationListener(listener);
		fadeInAnimation = AnimationUtils.loadAnimation(menuView.getContext(), R.anim.alpha_to_one_drop);
		fadeInAnimation.setDuration(300);
	}
}
