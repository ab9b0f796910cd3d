package com.allenia.moov.ui.main.map

import androidx.lifecycle.Observer

// Wraps the function in an Observer that equals any other wrapper of the same function
fun <T> ObserverFunctionAdapter(function: Function1<T, Unit>): Observer<T> = Observer(function)
