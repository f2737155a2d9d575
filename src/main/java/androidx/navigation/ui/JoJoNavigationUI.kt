package androidx.navigation.ui

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.NavController

/**
 * The project's [NavigationUI] variant for a [Toolbar] (caller: common appcompact
 * setupWithNavController2): a fixed title (else the destination's label) and the app's own
 * navigation icon, shown on destinations that are not top level; a tap navigates up.
 */
object JoJoNavigationUI {

    @JvmStatic
    fun setupWithNavController(
        toolbar: Toolbar,
        navController: NavController,
        configuration: AppBarConfiguration,
        navigationIconRes: Int,
        title: String?
    ) {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            toolbar.title = title ?: destination.label
            toolbar.navigationIcon =
                if (configuration.topLevelDestinations.contains(destination.id)) null
                else ContextCompat.getDrawable(toolbar.context, navigationIconRes)
        }
        toolbar.setNavigationOnClickListener {
            NavigationUI.navigateUp(navController, configuration)
        }
    }
}
