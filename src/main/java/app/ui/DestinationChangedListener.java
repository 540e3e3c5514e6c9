/*
 * On every navigation change, clears the toolbar titles, then, for labelled destinations, sets the
 * title from the current destination's label and records whether the main screen is showing. It
 * also shows or hides the title container depending on the destination and hides the donate
 * button. The binding, activity and controller are captured once at construction and reused for
 * every callback.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textview.MaterialTextView;

import ru.ixsalix.pdd.bileti.R;
import ru.ixsalix.pdd.bileti.activities.MainActivity;
import ru.ixsalix.pdd.bileti.databinding.ActivityMainBinding;

public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {

    public final ActivityMainBinding binding;
    public final MainActivity activity;
    public final NavController navController;

    public DestinationChangedListener(ActivityMainBinding binding, MainActivity activity, NavController navController) {
        this.binding = binding;
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        ActivityMainBinding binding = this.binding;
        MainActivity activity = this.activity;
        NavController navController = this.navController;

        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");

        // Both titles are cleared first, so a destination without a label leaves no stale title
        // behind.
        binding.toolbar.setTitle("");
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }
        if (destination.getLabel() != null) {
            NavDestination currentBackStackDestination = navController.getCurrentDestination();
            // The label is taken from the controller's current destination, not from the
            // callback's argument; if that destination is null, String.valueOf gives the text
            // "null".
            activity.setToolbarTitle(String.valueOf(currentBackStackDestination != null ? currentBackStackDestination.getLabel() : null));
            // The flag is set to false and turned back to true only for the main fragment, so any
            // other labelled destination reports false; unlabelled destinations leave the flag as
            // it was.
            activity.setOnMainScreen(false);
            if (destination.getId() == R.id.mainFragment) {
                activity.setOnMainScreen(true);
            }
        }
        // The container is hidden only on the result screen.
        if (destination.getId() == R.id.resultFragment) {
            ConstraintLayout titleContainer = binding.titleContainer;
            Intrinsics.checkNotNullExpressionValue(titleContainer, "titleContainer");
            titleContainer.setVisibility(View.GONE);
        } else {
            ConstraintLayout titleContainer = binding.titleContainer;
            Intrinsics.checkNotNullExpressionValue(titleContainer, "titleContainer");
            titleContainer.setVisibility(View.VISIBLE);
        }
        // The donate button is hidden on every destination change, whatever the destination is.
        MaterialTextView donateBtn = binding.donateBtn;
        Intrinsics.checkNotNullExpressionValue(donateBtn, "donateBtn");
        donateBtn.setVisibility(View.GONE);
    }
}
