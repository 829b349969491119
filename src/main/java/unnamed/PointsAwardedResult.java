/*
 * Immutable value that pairs the points just awarded with the resulting total; equality, hashing
 * and text all use both fields.
 */
package unnamed;

/**
 * Successful result of awarding points.
 */
public final class PointsAwardedResult {
	public final int pointsAwarded;
	public final long totalPoints;

	public PointsAwardedResult(int pointsAwarded, long totalPoints) {
		this.pointsAwarded = pointsAwarded;
		this.totalPoints = totalPoints;
	}

	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof PointsAwardedResult)) return false;
		PointsAwardedResult res = (PointsAwardedResult) obj;
		if (this.pointsAwarded != res.pointsAwarded) return false;
		return this.totalPoints == res.totalPoints;
	}

	public final int hashCode() {
		int pts = pointsAwarded;
		// pointsAwarded times 31 plus the long's hash, e.g. (5, 100) gives 155 + 100 = 255.
		return Long.hashCode(totalPoints) + Integer.hashCode(pts) * 31;
	}

	public final String toString() {
		return "Success(pointsAwarded=" + pointsAwarded + ", totalPoints=" + totalPoints + ")";
	}
}
