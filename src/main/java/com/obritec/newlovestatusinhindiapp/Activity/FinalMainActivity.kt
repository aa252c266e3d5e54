/*
 * Runs the main screen: onCreate inflates the layout through view binding and starts the Audience
 * Network and Mobile Ads SDKs. It then links the drawer layout to a toggle and sends drawer item
 * clicks back to this activity. The drawer is the only state the callbacks touch. An item click,
 * or Back while the drawer is open, just closes the drawer.
 */
package com.obritec.newlovestatusinhindiapp.Activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import com.obritec.durgachalisa.R
import com.obritec.durgachalisa.databinding.ActivityFinalMainBinding
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.material.navigation.NavigationView

class FinalMainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var binding: ActivityFinalMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFinalMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeOurAds()

        // The toggle reacts to open and close events only once it is added as a drawer listener
        // below.
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            R.string.open_drawer,
            R.string.close_drawer
        )
        binding.drawerLayout.addDrawerListener(toggle)
        // Syncs the toggle's indicator with whether the drawer is currently open.
        toggle.syncState()

        binding.drawerNavigation.setNavigationItemSelectedListener(this)
    }

    private fun initializeOurAds() {
        AudienceNetworkAds.initialize(this)
        MobileAds.initialize(this) {

        }
        val configuration =
            RequestConfiguration.Builder().setTestDeviceIds(listOf("C6457DE494865555C88D6E6BAAD0BA0C"))
                .build()
        MobileAds.setRequestConfiguration(configuration)
    }


    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        // Returning true marks the tapped item as selected.
        return true
    }

    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }

    }
}
