package app.carousel
