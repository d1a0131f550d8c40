// Stand-in for the remote-config client (no registry serves it): the states of a config request.
package com.lorsaren.configapp.data

sealed class Resource<T> {
    class Success<T>(val data: T?) : Resource<T>()
    class Loading<T> : Resource<T>()
    class Error<T>(val message: String) : Resource<T>()
}
