/* Stand-in for the photo-filter library's native NativeImageProcessor: the editors load it, but the
 * filters do their pixel work in Java (com.zomato.photofilters), so it holds nothing. */
