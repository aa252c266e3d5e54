/*
 * Shows a list of entries in SecondVerticleShayariListFragment, filled from one of two sources
 * picked by an intent extra: the favorites table read through MainActivity.favoriteDatabase, or
 * one of fifty bundled string arrays. onCreate reads the extras, sets the heading, fills the list
 * and then starts a native ad load. Both sources pass their data to the fragment through its
 * static list. That list is cleared and refilled before the fragment transaction is committed, so
 * the fragment is placed only after its data is in place.
 */
package com.obritec.durgachalisa.Activity

import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.obritec.newlovestatusinhindiapp.Database.FavorateEntity
import com.obritec.newlovestatusinhindiapp.Activity.MainActivity
import com.obritec.durgachalisa.Fragment.SecondVerticleShayariListFragment
import com.obritec.durgachalisa.R
import com.obritec.durgachalisa.databinding.ActivityShayariListBinding
import com.facebook.ads.AdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShayariListActivity : AppCompatActivity() {

    companion object{
        /**
         * Kept in the companion object, so one value is shared by every instance of this activity.
         */
        var listADview: AdView? = null
    }

    lateinit var fragmentContainer: CoordinatorLayout
    lateinit var shayariListToolbar: LinearLayout
    var adcontainer: LinearLayout? = null
    /**
     * Filled by giveSimpleList with the bundled texts wrapped as entities, then copied into the
     * fragment's shared list.
     */
    var finalshayarilist = mutableListOf<FavorateEntity>()

    lateinit var binding: ActivityShayariListBinding

    /**
     * Built once when the activity is constructed and reused by setUpSmallNativeAd for its load
     * call.
     */
    val adRequest: AdRequest = AdRequest.Builder().build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShayariListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fragmentContainer = findViewById(R.id.shayariFragmentContainer)
        shayariListToolbar = findViewById(R.id.shayarilistToolbar)
        // With no extras at all, shayariID falls back to 1 and _id to 0, so the bundled array b1
        // is shown.
        val chalesaHeading = intent.getStringExtra("heading")
        val shayariId = intent.getIntExtra("shayariID", 1)
        val listSource = intent.getIntExtra("_id", 0)
        binding.headingTv.text = chalesaHeading
        // "_id" selects the source: 1 shows saved favorites, 0 shows the bundled list
        if (listSource == 1) {
            getFavoriteShayari()
        } else if (listSource == 0) {
            giveSimpleList(shayariId)
        }
        // Runs whatever the _id value is, even a value other than 0 or 1 that loads no list.
        setUpGoogleAds()
    }

    private fun getFavoriteShayari() {
        // The DAO read runs on Dispatchers.IO so the query stays off the main thread. The results
        // switch back to Main because fragment transactions and Toasts must run on the UI thread.
        lifecycleScope.launch(Dispatchers.IO){
            val favorateEntityList = MainActivity.favoriteDatabase.getFavoriteDao().getAllData()
            withContext(Dispatchers.Main){
                // Clearing before addAll replaces earlier contents, so entries left from a
                // previous screen do not stay in the shared list.
                if (SecondVerticleShayariListFragment.list.size > 0){
                    SecondVerticleShayariListFragment.list.clear()
                }
                SecondVerticleShayariListFragment.list.addAll(favorateEntityList)
                // With no saved favorites, no fragment is added, the container keeps its layout
                // content, and only a Toast is shown.
                if (favorateEntityList.size > 0){
                    supportFragmentManager.beginTransaction().replace(R.id.shayariFragmentContainer,SecondVerticleShayariListFragment()).commit()
                }
                else{
                    Toast.makeText(this@ShayariListActivity, "You can save favorite Chalisa", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun giveSimpleList(shayariId: Int) {
        // Maps shayariId n to R.array.bn for 1 through 50. Any other value, such as 0, 51 or a
        // negative number, falls to else and loads b1; for example, shayariID 51 shows the same
        // texts as 1.
        val selectedArray = when(shayariId){
            1 -> resources.getStringArray(R.array.b1).toList()
            2 -> resources.getStringArray(R.array.b2).toList()
            3 -> resources.getStringArray(R.array.b3).toList()
            4 -> resources.getStringArray(R.array.b4).toList()
            5 -> resources.getStringArray(R.array.b5).toList()
            6 -> resources.getStringArray(R.array.b6).toList()
            7 -> resources.getStringArray(R.array.b7).toList()
            8 -> resources.getStringArray(R.array.b8).toList()
            9 -> resources.getStringArray(R.array.b9).toList()
            10 -> resources.getStringArray(R.array.b10).toList()
            11 -> resources.getStringArray(R.array.b11).toList()
            12 -> resources.getStringArray(R.array.b12).toList()
            13 -> resources.getStringArray(R.array.b13).toList()
            14 -> resources.getStringArray(R.array.b14).toList()
            15 -> resources.getStringArray(R.array.b15).toList()
            16 -> resources.getStringArray(R.array.b16).toList()
            17 -> resources.getStringArray(R.array.b17).toList()
            18 -> resources.getStringArray(R.array.b18).toList()
            19 -> resources.getStringArray(R.array.b19).toList()
            20 -> resources.getStringArray(R.array.b20).toList()
            21 -> resources.getStringArray(R.array.b21).toList()
            22 -> resources.getStringArray(R.array.b22).toList()
            23 -> resources.getStringArray(R.array.b23).toList()
            24 -> resources.getStringArray(R.array.b24).toList()
            25 -> resources.getStringArray(R.array.b25).toList()
            26 -> resources.getStringArray(R.array.b26).toList()
            27 -> resources.getStringArray(R.array.b27).toList()
            28 -> resources.getStringArray(R.array.b28).toList()
            29 -> resources.getStringArray(R.array.b29).toList()
            30 -> resources.getStringArray(R.array.b30).toList()


            31 -> resources.getStringArray(R.array.b31).toList()
            32 -> resources.getStringArray(R.array.b32).toList()
            33 -> resources.getStringArray(R.array.b33).toList()
            34 -> resources.getStringArray(R.array.b34).toList()
            35 -> resources.getStringArray(R.array.b35).toList()
            36 -> resources.getStringArray(R.array.b36).toList()
            37 -> resources.getStringArray(R.array.b37).toList()
            38 -> resources.getStringArray(R.array.b38).toList()
            39 -> resources.getStringArray(R.array.b39).toList()

            40 -> resources.getStringArray(R.array.b40).toList()
            41 -> resources.getStringArray(R.array.b41).toList()
            42 -> resources.getStringArray(R.array.b42).toList()
            43 -> resources.getStringArray(R.array.b43).toList()
            44 -> resources.getStringArray(R.array.b44).toList()
            45 -> resources.getStringArray(R.array.b45).toList()
            46 -> resources.getStringArray(R.array.b46).toList()
            47 -> resources.getStringArray(R.array.b47).toList()
            48 -> resources.getStringArray(R.array.b48).toList()

            49 -> resources.getStringArray(R.array.b49).toList()
            50 -> resources.getStringArray(R.array.b50).toList()

            else -> {
                resources.getStringArray(R.array.b1).toList()
            }
        }
        // Read once and attached to every entry built from the selected array.
        val emoji = getString(R.string.emoji)
        for (shayari in selectedArray){
            Log.d("shyariList", "current shayari is :$shayari ")
            // Each bundled text becomes an entity with 0 and false as its first two arguments,
            // since these entries are not yet stored rows.
            finalshayarilist.add(
                FavorateEntity(
                    0,
                    false,
                    shayari,
                    emoji
                    )
            )
        }
        // Follows the same clear-then-fill order as the favorites path, so the fragment sees only
        // the entries built here.
        if (SecondVerticleShayariListFragment.list.size > 0){
            SecondVerticleShayariListFragment.list.clear()
        }
        SecondVerticleShayariListFragment.list.addAll(finalshayarilist)
        // commit only schedules the replace, so the fragment is attached after onCreate returns,
        // with the shared list already filled.
        supportFragmentManager.beginTransaction().replace(R.id.shayariFragmentContainer,SecondVerticleShayariListFragment()).commit()
    }

    private fun setUpGoogleAds() {
        setUpSmallNativeAd()
    }

    fun setUpSmallNativeAd() {
        // Loads one native ad using the shared adRequest. The native-ad callback is empty, and
        // failures only write a debug log, so a failed load leaves the screen unchanged.
        val adLoader = AdLoader.Builder(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            .forNativeAd { }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("TAG", "Native code error: ")
                }
            })
            .build()
        adLoader.loadAd(adRequest)
    }

}
