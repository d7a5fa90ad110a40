package he

/**
 * The holder the Room type converters of app.json take their JSON handling from; each converter
 * builds its own Moshi adapter, so the holder carries no state.
 */
object JsonConverter
