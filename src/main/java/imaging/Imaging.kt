package imaging

// Coil's application-wide image-loader factory.
typealias LoaderFactory = coil.ImageLoaderFactory
