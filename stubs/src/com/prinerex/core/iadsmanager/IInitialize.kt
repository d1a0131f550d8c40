// Stand-in for the ads library (no registry serves it): there is no ad network here.
package com.prinerex.core.iadsmanager

interface IInitialize {
    fun onInitializationComplete()
}
