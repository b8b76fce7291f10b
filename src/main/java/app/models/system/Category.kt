package app.models.system

/** A home category (home/categories) as the category cards name it. */
typealias Category = app.home.serializers.HomeCategory
