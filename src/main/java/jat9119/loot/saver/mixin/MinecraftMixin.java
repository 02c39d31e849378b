/*
 * Cancels the client's item-use and attack handling at their start whenever Logic reports that
 * input should be blocked.
 */
package jat9119.loot.saver.mixin;

import jat9119.loot.saver.client.Logic;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Minecraft.class)
public class MinecraftMixin {

    @Inject(at = @At("HEAD"), method = "startUseItem", cancellable = true)
    private void onStartUseItem(CallbackInfo ci) {
        if (Logic.shouldBlockUse()) ci.cancel();
    }

    @Inject(at = @At("HEAD"), method = "startAttack", cancellable = true)
    private void onStartAttack(CallbackInfoReturnable<Boolean> cir) {
        // On a cancellable returnable callback, setting the value also cancels, so startAttack
        // returns false without attacking.
        if (Logic.shouldBlockAttack()) cir.setReturnValue(false);
    }
}
