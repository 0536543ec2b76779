package unnamed

import kotlin.jvm.internal.Ref

suspend fun executeChain(chain: Ref.ObjectRef<*>, request: LoadRequest): Any? {
    // The cast throws if element holds anything other than an InterceptorChain.
    return (chain.element as InterceptorChain).proceed(request)
}
