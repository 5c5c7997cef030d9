/*
 * Declares `ImParams`, an empty class with no fields or methods.
 */
package com.dalridor.im

class ImParams
