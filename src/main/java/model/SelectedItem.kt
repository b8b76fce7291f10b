package model

/** The selected item LogPageContent kind 21 stores (its screen is not in the tree; nothing builds one). */
class SelectedItem
