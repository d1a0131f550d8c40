/*
 * Holds file-private constants: two integer states and a detail activity name.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K

private const val STATE_ONE = 1
private const val DETAIL_ACTIVITY_NAME = "SmFccacQjkFD"
private const val STATE_TWO = 2
