package com.swmansion.rnscreens

/** Stands in for react-native-screens' search bar (React Native cannot run here): its step on its search view does nothing. */
class SearchBarView {
    companion object {
        @JvmStatic
        fun b(searchBar: SearchBarView, searchView: CustomSearchView) {}
    }
}
