/*
 * The three states of a log upload: started, finished or failed.
 */
package com.solbeno.box.book.features.home.pkg.model.bean

enum class UploadLogState {
    START,FINISH,ERR
}
