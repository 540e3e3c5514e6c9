/*
 * Sets AppCompat's app-wide default night mode from SplashViewModel.isDarkMode before the layout
 * is set. It then observes the view model's dataState and loadingFlag for this activity's
 * lifecycle, through FunctionObserver wrappers around SplashStateLambda indexes 0 and 1.
 */
package ru.ixsalix.pdd.bileti.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.FunctionObserver
import app.ui.HiltBaseActivity
import app.ui.SplashStateLambda
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.viewmodels.SplashViewModel

/**
 * Shown while SplashViewModel seeds the database from the assets; then opens MainActivity.
 */
class SplashActivity : HiltBaseActivity(1) {

    val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setDefaultNightMode(
            if (viewModel.isDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
        setContentView(R.layout.activity_splash)
        viewModel.dataState.observe(this, FunctionObserver(SplashStateLambda(this, 0), 0))
        viewModel.loadingFlag.observe(this, FunctionObserver(SplashStateLambda(this, 1), 1))
    }
}
