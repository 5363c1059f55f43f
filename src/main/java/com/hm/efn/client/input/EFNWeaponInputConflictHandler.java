/*
 * Decides on the client whether Epic Fight's weapon-innate-skill key mapping should be switched
 * off, and switches it off or back. onClientTick runs a check on one tick in four, at the end of
 * the tick. The key is switched off when the player's weapon-innate slot holds a ComboBasicAttack
 * and the player has one of nine listed combo skills. Each change of that result goes to
 * updateKeyState, which saves the mapping's key in originalKey and puts f_84822_ in its place, or
 * restores it; an opened screen restores it at once. All state is kept in static fields that these
 * handlers share.
 */
package com.hm.efn.client.input;

import com.hm.efn.gameasset.combos.Aetherialdusk;
import com.hm.efn.gameasset.combos.Bloodlust;
import com.hm.efn.gameasset.combos.Exsiliumgladius;
import com.hm.efn.gameasset.combos.Meenlance;
import com.hm.efn.gameasset.combos.Murasama;
import com.hm.efn.gameasset.combos.Pioneer;
import com.hm.efn.gameasset.combos.Ruinsgreatsword;
import com.hm.efn.gameasset.combos.Shortsword;
import com.hm.efn.gameasset.combos.Yamato;
import com.mojang.blaze3d.platform.InputConstants;
import com.p1nero.invincible.skill.ComboBasicAttack;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import yesman.epicfight.client.input.EpicFightKeyMappings;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class EFNWeaponInputConflictHandler {

    // 是否应该阻止默认武器特技响应
    private static boolean shouldBlockInnateSkill = false;
    // 是否有GUI打开
    private static boolean isGuiOpen = false;

    // 本地存储的原始按键（用于恢复）
    private static InputConstants.Key originalKey = null;
    // 标志：是否已经修改了按键
    private static boolean keyModified = false;

    // 性能优化：避免每一帧都检查
    private static final int CHECK_COOLDOWN_TICKS = 3; // 两次检查之间跳过的游戏刻数
    /**
     * Counts the ticks still to skip; zero means the next END tick runs a check.
     */
    private static int checkCooldown = 0;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // ClientTickEvent fires in both START and END phases, so without this filter the cooldown
        // would count down twice per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;

        // 优化：限制检查频率
        if (checkCooldown > 0) {
            // After a check the counter is 3, so the next three ticks go 3→2, 2→1 and 1→0 and
            // return here; the fourth tick checks, giving one check in every four ticks.
            checkCooldown--;
            return;
        }
        checkCooldown = CHECK_COOLDOWN_TICKS;

        // 检查GUI状态（缓存结果）
        boolean newGuiState = mc.f_91080_ != null;
        // Acts only when the screen state changes, so the key is restored once when a screen
        // opens, not on every check while it stays open.
        if (newGuiState != isGuiOpen) {
            isGuiOpen = newGuiState;
            // GUI打开时，立即恢复原始按键
            if (isGuiOpen) {
                restoreOriginalKeyIfNeeded();
            }
        }

        // 如果GUI打开或没有玩家，不需要继续检查
        if (isGuiOpen || player == null) {
            // Clearing the flag here means the first check after the screen closes, or after a
            // player appears, compares against false and re-applies the block if it is still
            // needed.
            if (shouldBlockInnateSkill) {
                shouldBlockInnateSkill = false;
                updateKeyState(false);
            }
            return;
        }

        // 检查玩家的武器状态
        PlayerPatch<?> playerPatch = EpicFightCapabilities.getEntityPatch(player, PlayerPatch.class);
        if (playerPatch == null) {
            if (shouldBlockInnateSkill) {
                shouldBlockInnateSkill = false;
                updateKeyState(false);
            }
            return;
        }

        // 检查武器状态和技能
        boolean newBlockState = checkWeaponConditions(playerPatch);

        // 如果状态发生变化，更新Key绑定状态
        if (newBlockState != shouldBlockInnateSkill) {
            shouldBlockInnateSkill = newBlockState;
            updateKeyState(shouldBlockInnateSkill);
        }
    }

    /**
     * All three must hold; a missing container or any other skill in the weapon-innate slot leaves
     * the key untouched.
     */
    private static boolean checkWeaponConditions(PlayerPatch<?> playerPatch) {
        // 检查是否应该阻止默认武器特技
        SkillContainer container = playerPatch.getSkill(SkillSlots.WEAPON_INNATE);
        boolean hasContainer = container != null;
        boolean isComboBasicAttack = hasContainer && container.getSkill() instanceof ComboBasicAttack;
        boolean hasSpecialWeapon = hasRequiredWeapon(playerPatch);

        return hasContainer && isComboBasicAttack && hasSpecialWeapon;
    }

    private static void updateKeyState(boolean block) {
        // 客户端线程执行Key修改
        Minecraft mc = Minecraft.m_91087_();
        // Without a level and a player nothing is swapped, though the caller has already stored
        // the new block flag.
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;

        KeyMapping weaponSkill = EpicFightKeyMappings.WEAPON_INNATE_SKILL;

        // The swap is passed to the client's executor instead of being made inline.
        mc.execute(() -> {
            if (block) {
                // 阻止时：将Key设置为未绑定
                if (!keyModified && !weaponSkill.getKey().equals(InputConstants.f_84822_)) {
                    // The key is saved only once and only when it is not already f_84822_, so
                    // repeated blocks never overwrite originalKey with f_84822_; if it already was
                    // f_84822_, keyModified stays false and restoring later does nothing.
                    originalKey = weaponSkill.getKey();
                    keyModified = true;
                }

                if (keyModified) {
                    weaponSkill.m_90848_(InputConstants.f_84822_);
                }
            } else {
                // 不阻止时：恢复原始按键
                restoreOriginalKeyIfNeeded();
            }

            // 更新Key绑定状态
            weaponSkill.m_7249_(false);
        });
    }

    /**
     * Does nothing unless a key was saved; clearing both fields afterwards makes a second call a
     * no-op, so screen opening and unblocking can both call it.
     */
    private static void restoreOriginalKeyIfNeeded() {
        if (keyModified && originalKey != null) {
            KeyMapping weaponSkill = EpicFightKeyMappings.WEAPON_INNATE_SKILL;
            weaponSkill.m_90848_(originalKey);
            weaponSkill.m_7249_(false);
            keyModified = false;
            originalKey = null;
        }
    }

    /**
     * Runs on every key event and, while a block is active and no screen is open, resets the
     * weapon skill mapping and drains its pending clicks by calling m_90859_ until it returns
     * false.
     */
    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // 如果阻止默认响应，清除该Key的按下状态和点击
        if (shouldBlockInnateSkill && !isGuiOpen) {

            // Only events whose key and scan code match this mapping are touched; other keys pass
            // through.
            KeyMapping weaponSkill = EpicFightKeyMappings.WEAPON_INNATE_SKILL;

            // 如果事件匹配武器特技键
            if (weaponSkill.isActiveAndMatches(InputConstants.m_84827_(event.getKey(), event.getScanCode()))) {
                // 重置按键状态
                weaponSkill.m_7249_(false);

                // 消耗所有点击
                while (weaponSkill.m_90859_()) {
                    // 消耗事件，不做任何处理
                }
            }
        }
    }

    // 检查武器装备
    private static boolean hasRequiredWeapon(PlayerPatch<?> playerPatch) {
        // True if any one of the nine combo skills is present; each field is a static set in its
        // class's skill build handler, such as Murasama.BuildSkills.
        return playerPatch.getSkill(Aetherialdusk.Aetherialdusk) != null ||
                playerPatch.getSkill(Meenlance.Meenlance) != null ||
                playerPatch.getSkill(Ruinsgreatsword.Ruinsgreatsword) != null ||
                playerPatch.getSkill(Pioneer.pioneer) != null ||
                playerPatch.getSkill(Bloodlust.Bloodlust) != null ||
                playerPatch.getSkill(Shortsword.shortsword) != null ||
                playerPatch.getSkill(Exsiliumgladius.exsiliumgladius) != null ||
                playerPatch.getSkill(Yamato.yamato) != null ||
                playerPatch.getSkill(Murasama.Murasama) != null;
    }
}
