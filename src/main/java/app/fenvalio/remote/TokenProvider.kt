package app.fenvalio.remote

import remoteconfig.RemoteConfig

/**
 * Baidu access token for style_trans (client credentials grant). The client id and secret come from
 * Remote Config (styletrans1, styletrans2), like the ft keys; "" when none can be had.
 */
object TokenProvider {
    suspend fun fetch(): String = try {
        ApiConfigFactory.create(ApiType.STYLE_TRANS).getRetrofit().create(ArtApi::class.java)
            .fetchAccessToken("client_credentials", RemoteConfig.getString("styletrans1"), RemoteConfig.getString("styletrans2"))
            .body()?.access_token ?: ""
    } catch (e: Exception) {
        ""
    }
}
