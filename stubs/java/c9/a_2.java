package c9;

/** Stand-in for Kotlin's KMappedMarker under this build's name: a marker with no members. */
public interface a_2 {
}
