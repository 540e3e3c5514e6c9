/*
 * Shared navigate-up listener whose callback always returns false, via FALSE_SUPPLIER.
 */
package app.ui

import androidx.navigation.ui.AppBarConfiguration

internal val AlwaysFalseNavigateUpListener = AppBarConfiguration.OnNavigateUpListener(FALSE_SUPPLIER)
