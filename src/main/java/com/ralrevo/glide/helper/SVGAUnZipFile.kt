package com.ralrevo.glide.helper

import java.io.File

/** True for a directory that holds an unzipped SVGA animation (movie.binary or movie.spec). */
fun isSVGAUnZipFile(file: File): Boolean =
    file.isDirectory && (File(file, "movie.binary").isFile || File(file, "movie.spec").isFile)
