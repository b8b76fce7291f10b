package M4

/** The API client under its obfuscated name: the tree's [api.ktorfit.KtorfitApiService]. */
typealias a_2 = api.ktorfit.KtorfitApiService
