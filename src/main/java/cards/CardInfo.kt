package cards

/** The card row's data (app/adapters/ComposeBlock kind 8: a 48dp image beside a title and a subtitle); its screen is not in the tree. */
class CardInfo(val imageUrl: String?, val title: String?, val subtitle: String?)
