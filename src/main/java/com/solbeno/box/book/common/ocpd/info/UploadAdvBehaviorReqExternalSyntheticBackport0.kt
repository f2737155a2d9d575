/*
 * Declares an empty internal class with no members or behaviour.
 */
package com.solbeno.box.book.common.ocpd.info

internal class UploadAdvBehaviorReqExternalSyntheticBackport0
