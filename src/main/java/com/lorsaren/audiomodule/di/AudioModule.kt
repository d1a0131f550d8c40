package com.lorsaren.audiomodule.di

import androidx.room.Room
import com.BraviNor.wallpaperkerenHD.Helikopter4K.R
import com.lorsaren.audiomodule.data.AudioDatabase
import com.lorsaren.audiomodule.data.Repository
import com.lorsaren.audiomodule.viewmodel.AudioViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The database, the Repository, and the one AudioViewModel that the whole app shares. */
val audioModule = module {
    // One database and one DAO for the process, so every reader observes the same "audio.db".
    single { Room.databaseBuilder(androidContext(), AudioDatabase::class.java, "audio.db").build().audioDao() }
    single { Repository(get()) }
    // single rather than viewModel, so every screen and AudioUtils get this same instance.
    single { AudioViewModel(get(), androidContext().getString(R.string.backend_base_url)) }
}
