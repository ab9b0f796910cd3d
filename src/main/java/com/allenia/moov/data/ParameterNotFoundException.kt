package com.allenia.moov.data

/** A screen was opened without an argument its view model needs (its saved-state key). */
class ParameterNotFoundException(val parameter: String) : IllegalArgumentException("missing parameter: $parameter")
