/*
 * Maps an environment name to an app ID. "FAT" and "UAT" must match exactly, case included, and
 * any other name gets the production ID.
 */
package com.solbeno.box.book.features.login.pkg.manager

internal object AccountSdkInitializeEnvResolver : (String) -> String {
    override fun invoke(env: String): String {
        return if ("FAT" == env) {
            "<FAT_APP_ID>"
        } else if ("UAT" == env) {
            "<UAT_APP_ID>"
        } else {
            "<PROD_APP_ID>"
        }
    }
}
