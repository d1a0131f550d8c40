/*
 * Shows the downloaded audios in the shared list layout: onCreateView inflates it, and
 * onViewCreated builds an AudioListAdapter wired to play a tapped item and to remove a download,
 * then observes the download list and feeds each successful result to the adapter.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.ui.audiodownload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audio.AudioListAdapter
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.AudioItemListener
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.RemoveFromDownloadListener
import com.BraviNor.wallpaperkerenHD.Helikopter4K.databinding.DmpfpiBinding
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.playFrom
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.showDownloadMenu
import com.prinerex.adswrapper.AdsManagerWrapper
import com.lorsaren.audiomodule.data.Resource
import com.lorsaren.audiomodule.model.AudiosItem
import com.lorsaren.audiomodule.utils.toPathDownload
import com.lorsaren.audiomodule.utils.validateDownload
import com.lorsaren.audiomodule.viewmodel.AudioViewModel
import org.koin.android.ext.android.inject
import java.io.File

/**
 * Lists the downloaded audios, plays them from their local files, and removes a download.
 */
class AudioDownloadFragment : Fragment() {

    /**
     * Set in onCreateView and used from onViewCreated on, so it must not be read earlier.
     */
    private lateinit var binding: DmpfpiBinding
    private lateinit var audioAdapter: AudioListAdapter
    /**
     * Both come lazily from Koin on first use.
     */
    private val audioViewModel: AudioViewModel by inject()
    private val adsManager: AdsManagerWrapper by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DmpfpiBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh adapter each time the view is made, so it never outlives its RecyclerView.
        audioAdapter = AudioListAdapter(requireActivity(), requireContext(), audioViewModel, adsManager)
        audioAdapter.setAudioItemListener(object : AudioItemListener {
            // "download" is the media session tag passed on to the player.
            override fun onItemClicked(audiosItem: AudiosItem, indexAudio: Int) =
                audioAdapter.playFrom(audiosItem, "download", requireActivity())

            override fun onOptionClicked(audiosItem: AudiosItem, view: View) {
                PopupMenu(requireContext(), view).showDownloadMenu(audiosItem, object : RemoveFromDownloadListener {
                    override fun onRemoveFromDownload(audioItem: AudiosItem) {
                        // The file goes too, so that the item can be downloaded again.
                        File(toPathDownload(validateDownload(audioItem.audioId), requireContext())).delete()
                        audioViewModel.deleteAudioFromDownload(audioItem.audioId)
                    }
                })
            }
        })
        binding.rvAudio.layoutManager = LinearLayoutManager(requireContext())
        // Tells the RecyclerView that its own size does not change when the content changes.
        binding.rvAudio.setHasFixedSize(true)
        binding.rvAudio.adapter = audioAdapter

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; only
        // Success is handled, so the progress bar stays until a first list arrives.
        audioViewModel.listAudioDownload().observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                binding.progressBar.visibility = View.GONE
                audioAdapter.setListAudiosItem(resource.data)
            }
        }
    }
}
