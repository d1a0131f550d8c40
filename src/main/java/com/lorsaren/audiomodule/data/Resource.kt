/*
 * Wraps a result as success data, a loading flag, or an error message.
 */
package com.lorsaren.audiomodule.data

sealed class Resource<T> {
    class Success<T>(val data: T) : Resource<T>()

    class Loading<T>(val state: Boolean) : Resource<T>()

    class Error<T>(val message: String) : Resource<T>()
}
