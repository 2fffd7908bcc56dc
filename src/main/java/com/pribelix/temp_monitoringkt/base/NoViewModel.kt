/*
 * Empty BaseViewModel subclass for screens needing only the base loading support.
 */
package com.pribelix.temp_monitoringkt.base

open class NoViewModel : BaseViewModel()
