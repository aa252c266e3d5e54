/*
 * Hosts the main screen and wires its navigation. onCreate inflates the layout through view
 * binding and obtains the activity-scoped view model. It then takes the NavController from the
 * fragment container and connects it to the action bar and the bottom navigation. setUpNavData
 * must run before setUpBottomNav, because it assigns the lateinit navController that the bottom
 * menu uses.
 */
package com.obritec.GoodEveningImages.Activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.obritec.GoodEveningImages.R
import com.obritec.GoodEveningImages.ViewModels.MainActivityViewmodel
import com.obritec.GoodEveningImages.databinding.ActivityGeMainBinding
import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class GEMainActivity : AppCompatActivity() {
    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var binding:ActivityGeMainBinding
    lateinit var activityViewmodel: MainActivityViewmodel
    val adRequest=AdRequest.Builder().build()

    companion object{
         // Lives in the companion, so one scope on the IO dispatcher is shared by every instance
         // of the activity and is not tied to its lifecycle.
         val myscope = CoroutineScope(Dispatchers.IO + CoroutineName("logCor"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityGeMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        activityViewmodel=ViewModelProvider(this)[MainActivityViewmodel::class.java]

        setUpNavData()
        setUpBottomNav()

    }

    private fun setUpNavData() {
        // The cast assumes the container view in the layout hosts a NavHostFragment, found by the
        // binding's view id.
        navHostFragment=supportFragmentManager.findFragmentById(binding.fragmentContainerView.id) as NavHostFragment
        navController=navHostFragment.navController
        setupActionBar()
    }

    private fun setupActionBar() {
        // These three destinations count as top level, so the action bar shows no up arrow on
        // them.
        val topLevelDestinations = setOf(
            R.id.homeRecyclerFragment,
            R.id.imageFragment,
            R.id.favoriteFragment )
         appBarConfiguration= AppBarConfiguration.Builder(
            topLevelDestinations )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { return@setFallbackOnNavigateUpListener false }
            .build()
        setupActionBarWithNavController(navController,appBarConfiguration)
    }

    private fun setUpBottomNav() {
        val bottomNav=binding.bottomNavMenu
        // NavigationUI selects destinations by matching menu item ids to destination ids in the
        // graph.
        bottomNav.setupWithNavController(navController)
        }


    override fun onBackPressed() {
        super.onBackPressed()
    }



}
