/*
 * TokenDto subtype that adds nothing and carries only the inherited token string.
 */
package unnamed;

public final class DefaultTokenDto extends TokenDto {
}
