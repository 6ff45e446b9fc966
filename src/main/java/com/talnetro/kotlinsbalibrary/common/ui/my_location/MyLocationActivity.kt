/*
 * Shows a latitude and longitude. They come from the intent extras when present; otherwise they
 * are read once from the stored user location through MyLocationViewModel.
 */
package com.talnetro.kotlinsbalibrary.common.ui.my_location

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.talnetro.kotlinsbalibrary.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class MyLocationActivity : Hilt_MyLocationActivity() {

    private val viewModel: MyLocationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_location)
        // Only the latitude extra is checked; a missing longitude then reads as 0.0 and shows as
        // "0.0".
        if (intent.hasExtra("latitude")) {
            showLocation(
                intent.getDoubleExtra("latitude", 0.0).toString(),
                intent.getDoubleExtra("longitude", 0.0).toString()
            )
        } else {
            lifecycleScope.launch {
                // first() reads the stored value once, so later location changes do not update the
                // screen.
                viewModel.userLatLong.first().let { showLocation(it.latitude, it.longitude) }
            }
        }
    }

    private fun showLocation(latitude: String, longitude: String) {
        findViewById<TextView>(R.id.latitudeTv)!!.text = getString(R.string.my_location_latitude, latitude)
        findViewById<TextView>(R.id.longitudeTv)!!.text = getString(R.string.my_location_longitude, longitude)
    }
}
