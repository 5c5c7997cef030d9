/*
 * Immutable holder for a key pair, security token, expiration, bucket and path.
 */
package com.dalridor.net.entity

data class OssStsBean(
    val accessKeyId: String,
    val accessKeySecret: String,
    val bucket: String,
    val expiration: String,
    val path: String,
    val securityToken: String
)
