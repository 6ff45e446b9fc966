/*
 * Shows a map with one marker for each house stored for the map, then centres the camera on the
 * user's stored position. When the map is ready, the markers are read once from a freshly opened
 * database, and then the first stored position is taken from the view model. Markers are added
 * before the camera moves, so they appear even when no position can be parsed.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.mapsActivity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.common.di.AppModule
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private const val ZOOM = 17f

/** The houses the surveyor scanned, as markers around his last position. */
@AndroidEntryPoint(AppCompatActivity::class)
class MapsActivity : Hilt_MapsActivity(), OnMapReadyCallback {

    private val viewModel: MapViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maps)
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        // lifecycleScope cancels this work if the activity is destroyed before the reads finish.
        lifecycleScope.launch {
            houseMarkers().forEach { map.addMarker(it) }
            val last = viewModel.userLatLong.first()
            // If the stored latitude does not parse as a number, the markers stay and the camera
            // is not moved.
            val latitude = last.latitude.toDoubleOrNull() ?: return@launch
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, last.longitude.toDouble()), ZOOM))
        }
    }

    /** A marker per house kept when it was scanned (this screen has no injected DAO: the database is opened here). */
    suspend fun houseMarkers(): List<MarkerOptions> {
        val db = AppModule.provideDatabase(applicationContext)
        // first() takes a single snapshot of the flow, so markers do not update later; finally
        // closes the database even when the read throws.
        val houses = try {
            AppModule.provideEmpHouseOnMapDao(db).getAllHouseOnMapData().first()
        } finally {
            db.close()
        }
        return houses.map { MarkerOptions().position(LatLng(it.latitude, it.longitude)).title(it.referenceId).snippet(it.date) }
    }
}
