package app.config

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * The bundle's texts by language, then by group, then by key ("en" -> "prompts" -> "prompts.later" -> "Later"),
 * read from [I18nBundle.locales]; what is not an object of texts is left out.
 */
val I18nBundle.languages: Map<String, Map<String, Map<String, String>>>
    get() = locales.mapValues { (_, groups) ->
        (groups as? JsonObject).orEmpty().mapNotNull { (group, texts) ->
            (texts as? JsonObject)?.let { obj ->
                group to obj.mapNotNull { (key, text) -> (text as? JsonPrimitive)?.contentOrNull?.let { key to it } }.toMap()
            }
        }.toMap()
    }
