/*
 * Turns home feed and movie page actions into catalogue navigation. When a callback carries a
 * filter, it first stores it in the shared SearchRequest and only then navigates. This way the
 * catalogue finds the filter waiting when it opens.
 */
package unnamed

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.jalbemex.core.data.dto.PersonBrief

/**
 * The home feed's callbacks that open the catalogue (ScreenContentLambda3 case 0): kind 0 the
 * gallery's "see all", kind 1 the search button. The catalogue opens as its tab does.
 */
class su3(private val holder: SearchRequest, private val navController: NavHostController, private val kind: Int) : () -> Unit {
    /**
     * This callback takes no filter, so the catalogue opens with whatever request it already
     * holds.
     */
    override fun invoke() = openTab(navController, "catalog")
}

/**
 * The callbacks that open the catalogue with a filter (ScreenContentLambda3): kind 2 the home
 * feed's rows, 0 and 5 the home studios and collections pages, 4 and 3 the catalogue's own. The
 * filter waits in the holder until the catalogue applies it.
 */
class ku3(private val holder: SearchRequest, private val navController: NavHostController, private val kind: Int) : (FilterState) -> Unit {
    override fun invoke(filter: FilterState) {
        // The update comes before openTab, so the pending filter is in place before the catalogue
        // screen starts.
        SearchRequest.update(holder, filter)
        openTab(navController, "catalog")
    }
}

/**
 * A person chip of the movie page (ComposeLambdaWrapper case 15): the person's filter goes into
 * the catalogue's pending request, then the catalogue opens (single top). The API filters by
 * actors and directors; a producer's filter carries the name alone.
 */
fun openPersonCatalog(holder: SearchRequest, navController: NavHostController, person: PersonBrief, role: PersonRole) {
    // The person's id travels as text. For example, actor id 42 becomes actor "42", with the name
    // kept for the chip.
    val filter = when (role) {
        PersonRole.Actor -> FilterState(actor = person.id.toString(), personName = person.name)
        PersonRole.Director -> FilterState(director = person.id.toString(), personName = person.name)
        // For a producer, only personName is set, so the catalogue shows the person chip without
        // any id filter.
        PersonRole.Producer -> FilterState(personName = person.name)
    }
    SearchRequest.update(holder, filter)
    // launchSingleTop keeps a catalogue already on top from being stacked a second time; it just
    // takes the new request.
    PersonRouter.navigateTo(navController, "catalog", navOptions { launchSingleTop = true }, 4)
}
