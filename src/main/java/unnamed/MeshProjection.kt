package unnamed

/**
 * A spherical video's projection mesh (AppUtilsKt.parseMeshProjection): its parts, each drawn
 * alone. Media3 keeps its own equivalent package-private.
 */
class MeshProjection(@JvmField val parts: Array<MeshPart?>)

/**
 * One part of a projection mesh: the texture it samples, its draw mode, and per vertex three
 * position and two texture coordinates.
 */
class MeshPart(
    @JvmField val textureId: Int,
    @JvmField val mode: Int,
    @JvmField val positions: FloatArray,
    @JvmField val textureCoords: FloatArray,
)
