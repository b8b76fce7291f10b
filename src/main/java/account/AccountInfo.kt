package account

/** The account shown by the account-details list: its [label]; the screen is not in the tree. */
class AccountInfo(val label: String?)
