// Stand-in for the remote-config client (no registry serves it): asks the backend at baseUrl for
// the config of a package (GET <baseUrl>/config/<package>).
package com.lorsaren.configapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.lorsaren.configapp.data.Resource
import com.lorsaren.configapp.domain.ConfigApp
import kotlinx.coroutines.Dispatchers
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class ConfigAppViewModel(private val baseUrl: String) : ViewModel() {

    /** Loading, then Success with the served config, or Error when the backend has none or is gone. */
    fun getData(packageName: String): LiveData<Resource<ConfigApp>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        emit(
            try {
                val connection = URL("$baseUrl/config/$packageName").openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                        Resource.Success(connection.inputStream.reader().use { Gson().fromJson(it, ConfigApp::class.java) })
                    } else {
                        Resource.Error("no config for $packageName (HTTP ${connection.responseCode})")
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                Resource.Error("backend not reached: $e")
            }
        )
    }
}
