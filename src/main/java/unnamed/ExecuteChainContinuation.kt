/*
 * Casts the ref's element to a Coil interceptor chain and proceeds with the request.
 */
package unnamed

import coil.intercept.Interceptor
import coil.request.ImageRequest
import kotlin.jvm.internal.Ref

suspend fun executeChain(chain: Ref.ObjectRef<*>, request: ImageRequest): Any? {
    return (chain.element as Interceptor.Chain).proceed(request)
}
