/*
 * onCreate inflates ActivityMainBinding, makes its toolbar the action bar, takes the NavController
 * from the navHostFragment container and registers a DestinationChangedListener that receives the
 * binding, this activity and the controller. The toolbar's title, subtitle, message and loading
 * views change only through the setters and MainScreenHost overrides below. Each of these reads
 * the lateinit binding, so none may run before onCreate has set it. Three AppViewModel streams are
 * observed for the activity's lifecycle, each through a FunctionObserver around a
 * ToastAnimationLambda indexed 0, 1 and 2.
 */
package ru.ixsalix.pdd.bileti.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.FunctionObserver
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import app.host.MainScreenHost
import app.ui.AchievementAnimationListener
import app.ui.AlwaysFalseNavigateUpListener
import app.ui.DestinationChangedListener
import app.ui.HiltBaseActivity
import app.ui.ToastAnimationLambda
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.databinding.ActivityMainBinding
import ru.ixsalix.pdd.bileti.viewmodels.AppViewModel

/**
 * Hosts every screen of the navigation graph under the toolbar, whose title container shows the
 * screen title, the category subtitle, the session timer and a loading indicator.
 */
class MainActivity : HiltBaseActivity(0), MainScreenHost {

    lateinit var binding: ActivityMainBinding

    @JvmField
    val animationListener = AchievementAnimationListener(this)

    /**
     * Setting true shows the subtitle and false hides it. Either way the message is hidden, so
     * text put there by showMessage does not outlive the screen change.
     */
    var onMainScreen = false
        set(value) {
            field = value
            binding.toolbarSubtitle.visibility = if (value) View.VISIBLE else View.GONE
            binding.toolbarMessage.visibility = View.GONE
        }

    private val appViewModel: AppViewModel by viewModels()

    private lateinit var navController: NavController

    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        // mainFragment is the only top-level destination, so the action bar shows no Up arrow on
        // it. The fallback listener is consulted when the controller has nothing to navigate up
        // to.
        appBarConfiguration = AppBarConfiguration.Builder(setOf(R.id.mainFragment))
            .setFallbackOnNavigateUpListener(AlwaysFalseNavigateUpListener)
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        navController.addOnDestinationChangedListener(DestinationChangedListener(binding, this, navController))

        appViewModel.purchaseResult.observe(this, FunctionObserver(ToastAnimationLambda(this, 0), 0))
        appViewModel.pendingPurchase.observe(this, FunctionObserver(ToastAnimationLambda(this, 1), 1))
        appViewModel.achievementUpdates.observe(this, FunctionObserver(ToastAnimationLambda(this, 2), 2))
    }

    /**
     * If the controller cannot go up, the activity's default Up handling decides the result.
     */
    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()

    fun setToolbarTitle(title: String) {
        binding.toolbarTitle.text = title
    }

    fun setSubtitle(subtitle: String) {
        binding.toolbarSubtitle.text = subtitle
    }

    /** Shows or hides the loading indicator in the toolbar. */
    fun setLoading(loading: Boolean) {
        binding.loading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** Shows a short message, such as the session timer, beside the title. */
    fun showMessage(message: String) {
        binding.toolbarMessage.text = message
        binding.toolbarMessage.visibility = View.VISIBLE
    }

    /**
     * Unlike onMainScreen, this leaves the message and the flag as they are.
     */
    override fun showSubtitle(show: Boolean) {
        binding.toolbarSubtitle.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setArticleTitle(title: String) {
        setToolbarTitle(title)
    }
}
