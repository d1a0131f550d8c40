/*
 * Shows the recently played audio items in a scrolling list, lets the user filter them through a
 * search action, and starts playback when an item is tapped. The view model's recent-played stream
 * drives the screen: loading states swap a progress bar for the list, and a success result
 * replaces the adapter's items. The search callbacks use the adapter created in onViewCreated, so
 * that property must be set before the user types a query. A tap passes only the playable items,
 * plus the tapped item's position among them, to the shared audio player helper.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.audio.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.BraviNor.wallpaperkerenHD.Helikopter4K.IntentKeys
import com.BraviNor.wallpaperkerenHD.Helikopter4K.R
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.AudioItemListener
import com.BraviNor.wallpaperkerenHD.Helikopter4K.databinding.DmpfpiBinding
import com.BraviNor.wallpaperkerenHD.Helikopter4K.player.audio.AudioPlayerActivity
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audio.AudioListAdapter
import com.prinerex.adswrapper.AdsManagerWrapper
import com.lorsaren.audiomodule.data.Resource
import com.lorsaren.audiomodule.model.AudiosItem
import com.lorsaren.audiomodule.viewmodel.AudioViewModel
import com.lorsaren.audiomoduleserviceexoplayer.AudioUtils
import org.koin.android.ext.android.inject

class AudioListFragment : Fragment() {

    private lateinit var binding: DmpfpiBinding
    private val audioViewModel: AudioViewModel by inject()
    private val adsManager: AdsManagerWrapper by inject()
    private lateinit var audioListAdapter: AudioListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this flag, onCreateOptionsMenu is not called for this fragment, and the search
        // action never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.sdwozmbwwoyxq, menu)

        val searchItem = menu.findItem(R.id.actionSearch)
        val searchView = searchItem?.actionView as SearchView

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String): Boolean {
                // Filtering happens only on submit, so results change when the user confirms the
                // query rather than on every keystroke.
                audioListAdapter.filter.filter(query)
                return true
            }

            // Non-empty edits are ignored. For example, typing "ab" leaves the list as it is until
            // submit, while clearing the box to "" filters with an empty query right away.
            override fun onQueryTextChange(newText: String): Boolean {
                // Reset the filter once the query has been cleared
                if (newText.isEmpty()){
                    audioListAdapter.filter.filter(newText)
                }
                return true
            }
        })

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false keeps the root unattached, because the fragment manager adds the returned
        // view to the container itself.
        binding = DmpfpiBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        audioListAdapter = AudioListAdapter(requireActivity(), requireContext(), audioViewModel, adsManager)

        audioListAdapter.setAudioItemListener(object : AudioItemListener{
            override fun onItemClicked(audiosItem: AudiosItem, indexAudio: Int) {
                // Only items with a URL can be played
                val listAudioFormatOnline = audioListAdapter.listAudiosItem
                    .filter { it.url.isNullOrEmpty().not() }
                // The position is looked up in the filtered list, not taken from indexAudio. For
                // example, with [A without URL, B, C], tapping C gives 1 here while its adapter
                // position is 2. An item with no URL is absent from the filtered list, so indexOf
                // returns -1 for it.
                val indexAudioClicked = listAudioFormatOnline.indexOf(audiosItem)

                AudioUtils.playAudio(
                    startTrackIndex = indexAudioClicked,
                    mediaSessionTag = AudioUtils.recentPlayedName,
                    listAudio = listAudioFormatOnline,
                    audiosItem = audiosItem,
                    activity = requireActivity(),
                )
            }

            override fun onOptionClicked(audiosItem: AudiosItem, view: View) {
            }
        })

        binding.rvAudio.layoutManager = LinearLayoutManager(requireContext())
        // This tells RecyclerView that content changes do not resize the list view itself, so it
        // can skip remeasuring when items change.
        binding.rvAudio.setHasFixedSize(true)
        binding.rvAudio.adapter = audioListAdapter

        // The observer is tied to the view's lifecycle, so it goes with this view.
        audioViewModel.listAudioRecentPlayed().observe(viewLifecycleOwner, Observer {
            // A Loading result shows or hides the progress bar according to its state. A Success
            // result always ends loading first and then replaces the adapter's whole list with the
            // new data.
            when(it){
                is Resource.Success -> {
                    setLoading(false)
                    audioListAdapter.setListAudiosItem(it.data)
                }
                is Resource.Loading -> setLoading(it.state)
                is Resource.Error -> {}
            }
        })
    }

    /**
     * Exactly one of the progress bar and the list is visible at a time. GONE also frees the
     * hidden view's layout space.
     */
    private fun setLoading(isLoading: Boolean){
        if (isLoading){
            binding.progressBar.visibility = View.VISIBLE
            binding.rvAudio.visibility = View.GONE
        }else{
            binding.progressBar.visibility = View.GONE
            binding.rvAudio.visibility = View.VISIBLE
        }
    }

    private fun openPlayer(audiosItem: AudiosItem) {
        val intent = Intent(requireContext(), AudioPlayerActivity::class.java)
        // The player reads the item back under the same key.
        intent.putExtra(IntentKeys.EXTRA_AUDIO_KEY, audiosItem)
        startActivity(intent)
    }
}
