/*
 * A home card type that carries no data, so only its type distinguishes it.
 */
package com.solbeno.box.book.features.home.pkg.model.bean

class HomeCardNpcHolderBean :BaseHomeCard {
}
