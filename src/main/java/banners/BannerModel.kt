package banners

/** A home banner ([app.home.serializers.RegistrationParams]) under the name the merged card lambdas (app/adapters/ComposeBlock kind 6) use. */
typealias BannerModel = app.home.serializers.RegistrationParams
